/*
 * Checks by reflection that each int constant in R's nested classes has 0x7f as its top byte,
 * shares its upper 16 bits with its class's other fields but with no other class, and is unique.
 */
package com.sellerex.books2376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // Unsigned shift keeps the top 16 bits, so 0x7f030001 gives 0x7f03; a nested class
            // with no fields throws here.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName() + " shares its type byte", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
