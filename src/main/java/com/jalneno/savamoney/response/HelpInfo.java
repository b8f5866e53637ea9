/*
 * Holds a help reply: a status code string and a list of Item entries, each carrying one content
 * text.
 */
package com.jalneno.savamoney.response;

import java.util.List;

/**
 * 帮助信息：{"code":"1000","data":[{"content":"..."}]}
 */
public class HelpInfo {
    private String code;
    private List<Item> data;

    public String getCode() {
        return code;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
