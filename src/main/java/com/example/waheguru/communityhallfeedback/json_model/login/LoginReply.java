/*
 * Gson model for the login reply, whose one field holds the list of Cargo records under the
 * "Cargo" key and is read back through getCargo.
 */
package com.example.waheguru.communityhallfeedback.json_model.login;

import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoginReply implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo = new ArrayList<Cargo>();

    public List<Cargo> getCargo() {
        return cargo;
    }
}
