/*
 * Turns a JSON object into whichever IPoJo type Gson asks for. It parses with a fresh default Gson
 * rather than the context, because the context would route the registered type back into this
 * deserializer. Non-object JSON fails in getAsJsonObject.
 */
package com.example.waheguru.communityhallfeedback.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Deserializer implements JsonDeserializer<IPoJo> {

    @Override
    public IPoJo deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        return new Gson().fromJson(je.getAsJsonObject(), type);
    }
}
