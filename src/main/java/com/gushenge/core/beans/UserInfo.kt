package com.gushenge.core.beans

/**
 * The user a login answers with.
 */
class UserInfo {
    var uid: String = ""
}
