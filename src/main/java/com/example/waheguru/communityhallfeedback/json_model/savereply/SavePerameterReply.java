/*
 * Gson model for the reply to a save request, holding one Integer under the "Cargo" key and read
 * through getCargo.
 */
package com.example.waheguru.communityhallfeedback.json_model.savereply;

import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePerameterReply implements IPoJo {

    /**
     * 1 when the service saved the feedback.
     */
    @SerializedName("Cargo")
    @Expose
    private Integer cargo = 0;

    public Integer getCargo() {
        return cargo;
    }
}
