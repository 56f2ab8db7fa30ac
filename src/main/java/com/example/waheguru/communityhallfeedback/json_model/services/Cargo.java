/*
 * Holds one service entry that Gson maps from a JSON object, with the numeric id taken from the
 * SERVICEID key and the display name from the SERVICE key.
 */
package com.example.waheguru.communityhallfeedback.json_model.services;

import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo {

    /**
     * Both fields are boxed or reference types, so they stay null when their key is absent from
     * the JSON.
     */
    @SerializedName("SERVICEID")
    @Expose
    private Integer SERVICEID;
    @SerializedName("SERVICE")
    @Expose
    private String SERVICE;

    public Integer getSERVICEID() {
        return SERVICEID;
    }

    public void setSERVICEID(Integer sERVICEID) {
        this.SERVICEID = sERVICEID;
    }

    public String getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(String sERVICE) {
        this.SERVICE = sERVICE;
    }

}
