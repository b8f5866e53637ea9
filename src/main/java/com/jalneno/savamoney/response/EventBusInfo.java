/*
 * Subscribers tell events apart by the code string and cast data themselves, since it is typed
 * only as Object.
 */
package com.jalneno.savamoney.response;

/**
 * EventBus 事件：code 区分事件，data 为附带的数据。
 */
public class EventBusInfo {
    private Object data;
    private String code;

    public EventBusInfo(Object data, String code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
