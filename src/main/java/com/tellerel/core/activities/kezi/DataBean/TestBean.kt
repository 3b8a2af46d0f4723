package com.tellerel.core.activities.kezi.DataBean

/**
 * Answer of ApiService.getChannelInfo. Nothing reads its fields.
 */
class TestBean
