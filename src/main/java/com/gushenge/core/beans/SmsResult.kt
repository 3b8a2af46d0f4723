package com.gushenge.core.beans

/**
 * Answer of the SMS code request: reg is 0 when the phone has no account yet, sessionid goes back
 * with the code at login.
 */
class SmsResult {
    var reg: Int = 0

    var sessionid: String = ""
}
