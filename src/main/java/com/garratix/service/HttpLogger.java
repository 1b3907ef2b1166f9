/*
 * Receives each line produced by OkHttp's logging interceptor and writes it to Logcat under the
 * tag HTTP. A line that looks like a JSON object or array first goes through decodeUnicode, which
 * turns escape sequences into real characters, and then through formatJson, which adds line breaks
 * and tab indentation. Any other line is written unchanged. Every result gets a trailing newline
 * and is logged in pieces of at most 3800 characters.
 */
package com.garratix.service;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        String realMessage = message;
        // && binds tighter than ||, so this reads as "starts with { and ends with }" or "starts
        // with [ and ends with ]". A body such as {"a":1}x is therefore logged raw.
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
            realMessage = decodeUnicode(message);
            realMessage = formatJson(realMessage);
        }
        realMessage = realMessage.concat("\n");
        int length = realMessage.length();
        // Logcat 单条长度有限，分段输出
        int countOfSub = length / 3800;
        // Counting the added newline, 8000 characters give countOfSub 2. The loop logs 0–3800 and
        // 3800–7600, and 7600–8000 follows after it. A length of exactly 7600 leaves no tail.
        if (countOfSub > 0) {
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                int end = index + 3800;
                if (index < length && end <= length) {
                    Log.d("HTTP", realMessage.substring(index, end));
                    index = end;
                }
            }
            if (index < length) {
                Log.d("HTTP", realMessage.substring(index, length));
            }
        } else {
            // Anything under 3800 characters, newline included, is written in one call.
            Log.d("HTTP", realMessage);
        }
    }

    /**
     * Scans one character at a time without tracking quotes, so brackets and commas inside string
     * values also break lines. A comma preceded by a backslash stays on the same line. A closing
     * bracket lowers the indent before it is written, and for a count below zero addIndentBlank
     * adds nothing.
     */
    private String formatJson(String json) {
        if (json == null || "".equals(json)) return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;

        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }

    private void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    private String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    outBuffer.append(aChar);
                }
            } else {
                outBuffer.append(aChar);
            }
        }
        return outBuffer.toString();
    }

}
