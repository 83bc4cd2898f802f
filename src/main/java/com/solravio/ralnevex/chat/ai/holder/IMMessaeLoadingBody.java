/*
 * Empty subclass of IMMessageBody; it adds no fields or behavior.
 */
package com.solravio.ralnevex.chat.ai.holder;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

public final class IMMessaeLoadingBody extends IMMessageBody {

}
