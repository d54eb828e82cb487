package com.valberex.imlib.enums;

/**
 * @file SearchType
 * @brief 搜索功能分类
 */
public enum SearchType {
    CHAT,
    GROUP_CHAT,
    CHAT_ROOM,
    /**
     * OTHER covers any search that is not one of the three chat kinds.
     */
    OTHER;
}
