/*
 * Serializable message carrying an int flag and a text field; Lombok adds getters, field-based
 * equality and a no-argument constructor.
 */
package com.ixvalor.fzhrxk.events;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@NoArgsConstructor
public class TypeMessage implements Serializable{
    public int typeFlag;
    public String typemsg;

    public TypeMessage(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    @Override
    public String toString() {
        // Reads through the getters, so an unset typemsg prints as null.
        return "GP(typeFlag=" + getTypeFlag() + ", typemsg=" + getTypemsg() + ")";
    }
}
