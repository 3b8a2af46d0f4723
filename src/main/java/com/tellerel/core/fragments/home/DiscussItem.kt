/*
 * Immutable value holding a discussion entry's numeric id, image reference and text.
 */
package com.tellerel.core.fragments.home

data class DiscussItem(val id:Int,val image:String,val content:String)
