// Stand-in for the chat SDK's EMCursorResult: one page of a server result.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> extends EMResult<List<T>> {
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        super(data);
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }
}

class EMResult<D> {
    private final D data;

    EMResult(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }
}
