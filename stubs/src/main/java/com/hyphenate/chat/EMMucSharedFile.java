// Stand-in for the Hyphenate (Easemob) chat SDK group shared file (the app ignores additions).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
