package com.gushenge.core.beans

/**
 * A group chat row of item_groupchat.
 */
class GroupChatItem
