package com.gushenge.core.beans

/**
 * A product row of item_pointsmall.
 */
class PointSmallProduct
