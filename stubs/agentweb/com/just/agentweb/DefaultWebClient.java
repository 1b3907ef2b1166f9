/*
 * Stand-in for AgentWeb's DefaultWebClient: here only its OpenOtherPageWays, the choice passed to
 * AgentWeb's builder for links that belong to other apps.
 */
package com.just.agentweb;

public class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for another app. */
        ASK
    }
}
