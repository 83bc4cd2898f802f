// Stands in for AgentWeb's WebChromeClient (AgentWeb is not served by the reachable registries).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
