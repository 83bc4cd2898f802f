/*
 * Empty marker event whose type alone is the message, with no data.
 */
package com.solravio.ralnevex.chat.real.ui.group.entity;

public class GroupRemoveEvent {
}
