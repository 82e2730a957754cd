package com.brarotro.bfytb.bean

/** A group row of the file list; list holds the rows shown under it when expanded. */
class MessageBean(val list: List<Any> = emptyList())
