package core

import app.core.ViewModelProvidersModule
import io.ktor.client.HttpClient

/** The client without a signed-in user: discovery, the token endpoint and other calls before login. */
val appApiClient: HttpClient
    get() = ViewModelProvidersModule.viewModelKeyProvider
