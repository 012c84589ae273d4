package com.sw.chatgpt.core.paint.bean

/**
 * 绘画广场类型 (a return type of PaintService; nothing reads it).
 */
class PaintPlazaTypeBean
