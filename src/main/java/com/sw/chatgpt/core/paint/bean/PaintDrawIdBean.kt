package com.sw.chatgpt.core.paint.bean

/**
 * The answer of a drawing request (a return type of the paint services so far).
 */
class PaintDrawIdBean
