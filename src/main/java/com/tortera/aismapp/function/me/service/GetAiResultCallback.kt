package com.tortera.aismapp.function.me.service

/** Polling the AI photo result of a task is what AiResultCallback does. */
internal typealias GetAiResultCallback = AiResultCallback
