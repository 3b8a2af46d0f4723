// Stand-in for org.litepal.LitePal (LitePal ORM, not served).
// Written from the app's callers only: a tiny ORM on android.database.sqlite - one table per model
// class (named after the class), one column per declared field, an auto "id", values as parameters.
package org.litepal

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private val createdTables = mutableSetOf<String>()

    private val database: SQLiteDatabase by lazy {
        val ctx = context ?: throw IllegalStateException("LitePal.initialize(context) was not called")
        // The file name is fixed and no litepal.xml is read, unlike LitePal, which takes dbname,
        // version and mapped classes from assets/litepal.xml.
        ctx.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null)
    }

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** conditions[0] is the where clause with "?" placeholders, the rest are its arguments. */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery =
        FluentQuery(conditions.first(), conditions.drop(1).toTypedArray())

    class FluentQuery internal constructor(private val where: String, private val args: Array<String>) {
        fun <T> find(modelClass: Class<T>): List<T> {
            val table = table(modelClass)
            val result = mutableListOf<T>()
            database.rawQuery("SELECT * FROM \"$table\" WHERE $where", args).use { cursor ->
                while (cursor.moveToNext()) {
                    val model = modelClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                    for (field in columns(modelClass)) read(cursor, field, model)
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                    (model as? LitePalSupport)?.baseObjId = id
                    result.add(model)
                }
            }
            return result
        }
    }

    internal fun save(model: LitePalSupport): Boolean {
        val table = table(model.javaClass)
        val values = ContentValues()
        for (field in columns(model.javaClass)) write(values, field, model)
        return if (model.baseObjId > 0) {
            database.update("\"$table\"", values, "id = ?", arrayOf(model.baseObjId.toString())) > 0
        } else {
            model.baseObjId = database.insert("\"$table\"", null, values)
            model.baseObjId > 0
        }
    }

    internal fun delete(model: LitePalSupport): Int {
        if (model.baseObjId <= 0) return 0
        val rows = database.delete("\"${table(model.javaClass)}\"", "id = ?", arrayOf(model.baseObjId.toString()))
        model.baseObjId = 0
        return rows
    }

    /** The model's declared fields (up to LitePalSupport) whose type maps to a column. */
    private fun columns(cls: Class<*>): List<Field> {
        val fields = mutableListOf<Field>()
        var c: Class<*>? = cls
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                // Fields named id are skipped, so they are never saved or filled by find, unlike
                // LitePal, which puts the row id into a model's id field.
                if (f.name.equals("id", true) || sqlType(f.type) == null) continue
                f.isAccessible = true
                fields.add(f)
            }
            c = c.superclass
        }
        return fields
    }

    /**
     * Other types get no column here and are dropped silently; LitePal also maps java.util.Date.
     */
    private fun sqlType(type: Class<*>): String? = when (type) {
        String::class.java -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType,
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        else -> null
    }

    /** The class's table, created on first use. */
    private fun table(cls: Class<*>): String {
        val name = cls.simpleName
        if (createdTables.add(name)) {
            val cols = columns(cls).joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
            // Columns are never added or altered later here, unlike LitePal, which upgrades tables
            // when the litepal.xml version rises.
            database.execSQL("CREATE TABLE IF NOT EXISTS \"$name\" (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
        }
        return name
    }

    private fun write(values: ContentValues, field: Field, model: Any) {
        when (val v = field.get(model)) {
            null -> values.putNull(field.name)
            is String -> values.put(field.name, v)
            is Int -> values.put(field.name, v)
            is Long -> values.put(field.name, v)
            is Short -> values.put(field.name, v)
            is Boolean -> values.put(field.name, if (v) 1 else 0)
            is Float -> values.put(field.name, v)
            is Double -> values.put(field.name, v)
        }
    }

    private fun read(cursor: Cursor, field: Field, model: Any?) {
        val i = cursor.getColumnIndex(field.name)
        if (i < 0 || cursor.isNull(i)) return
        val value: Any = when (field.type) {
            String::class.java -> cursor.getString(i)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(i)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(i)
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> cursor.getShort(i)
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(i) != 0
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(i)
            else -> cursor.getDouble(i)
        }
        field.set(model, value)
    }
}
