package com.gushenge.core.constants

import com.tellerel.core.api.ApiUrls

/**
 * Agreement pages on the project's mobile site, and the Intent extra that asks the main screen
 * to open a game's detail (typeKey set to detailType, with the game in "id").
 */
object GlobalConsts {
    val userAgreementUrl = "${ApiUrls.mobileUrl}agreement"

    val privacyPolicyUrl = "${ApiUrls.mobileUrl}privacy"

    const val typeKey = IntentKeys.type

    const val detailType = "detail"
}
