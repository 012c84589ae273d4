package com.sw.chatgpt.core.paint.bean

/**
 * 绘画广场类型 (only a return type of PaintService here).
 */
class PaintPlazaTypeBean
