package com.example.waheguru.communityhallfeedback.json;

import java.io.Serializable;

/**
 * <p>This is the marker interface for POJO's.</p>
 *
 */
public interface IPoJo extends Serializable {


}
