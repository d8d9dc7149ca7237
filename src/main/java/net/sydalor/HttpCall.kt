package net.sydalor

/** Ktor's HttpStatement(builder, client): execute() sends the request and reads the whole response. */
typealias HttpCall = io.ktor.client.statement.HttpStatement
