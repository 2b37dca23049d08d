/*
 * Exposes the private name-taking constructor only as a function reference held by a companion
 * that extends PatchBase.
 */
package com.lorvalix.app.base

import kotlin.reflect.KFunction
import patch.PatchBase

class PersonManager private constructor(name: String) {

    companion object : PatchBase<String, PersonManager>() {
        @JvmField
        val create: KFunction<PersonManager> = ::PersonManager
    }
}
