package com.br.evnovia.scotmob.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TypeStatusOSTest {

    @Test
    public void statusIdGivesItsDescription() {
        assertEquals("ENVIADA", TypeStatusOS.getTypeStatusOS(3));
        assertNull(TypeStatusOS.getTypeStatusOS(0));
    }
}
