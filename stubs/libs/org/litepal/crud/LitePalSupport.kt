// Stand-in for org.litepal.crud.LitePalSupport (LitePal ORM, not served).
// Base class of a stored model: save() inserts (or updates) its row, delete() removes it.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {

    /** Row id in the model's table; 0 while not saved. */
    internal var baseObjId: Long = 0

    fun save(): Boolean = LitePal.save(this)

    fun delete(): Int = LitePal.delete(this)
}
