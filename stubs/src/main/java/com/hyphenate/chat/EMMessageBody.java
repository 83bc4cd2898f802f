// Stand-in for the Hyphenate (Easemob) chat SDK message body base class.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
