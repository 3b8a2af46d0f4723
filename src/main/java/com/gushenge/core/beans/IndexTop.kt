package com.gushenge.core.beans

/**
 * An entry of the quick-burst top list.
 */
class IndexTop
