/*
 * Holds three fixed root addresses as read-only strings in a singleton.
 */
package com.tellerel.core.api

object ApiUrls {
    val siteUrl = "https://www.game-portal.example/"

    val apiUrl = "https://www.game-portal.example/api/app/v3/"

    val mobileUrl = "https://m.game-mobile.example/"
}
