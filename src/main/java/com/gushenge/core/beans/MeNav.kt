package com.gushenge.core.beans

/**
 * One safety-centre entry, e.g. name "实名认证" with status "已认证".
 */
class MeNav {
    var name: String = ""

    var status: String = ""
}
