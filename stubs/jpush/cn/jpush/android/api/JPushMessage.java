/*
 * Stand-in for JPush's JPushMessage: the reply to an alias or tag request, as
 * AppPushReceiver.onAliasOperatorResult reads it (error code, request sequence, alias).
 * The stand-in push service sends no replies, so none is ever built.
 */
package cn.jpush.android.api;

public class JPushMessage {

    private int errorCode;
    private int sequence;
    private String alias;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }
}
