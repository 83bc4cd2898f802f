package com.dalvotor.lib.chat.data.body.file;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 图片消息体
 */
public class IMMessageImageBody extends IMMessageFileBody {
}
