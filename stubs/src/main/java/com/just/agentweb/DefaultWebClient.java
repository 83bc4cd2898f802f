// Stands in for AgentWeb's DefaultWebClient (AgentWeb is not served by the reachable registries): how
// links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
