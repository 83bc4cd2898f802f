package com.dalvotor.lib.chat.data.base;

/**
 * 消息体基类
 */
public class IMMessageBody {
}
