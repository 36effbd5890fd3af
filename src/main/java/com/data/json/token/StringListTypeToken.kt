/*
 * Captures the generic type List<String> for Gson, which needs a subclass to keep the element type
 * past erasure.
 */
package com.data.json.token

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
