// Stand-in for the chat SDK's EMOptions: the options handed to EMClient.init. The local chat
// stand-in needs none of them.
package com.hyphenate.chat;

public class EMOptions {
}
