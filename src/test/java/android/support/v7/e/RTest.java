/*
 * Checks that each generated id in the R.drawable and R.string tables has package byte 0x7f and
 * the expected type byte, and that entry numbers strictly rise when the fields are taken in name
 * order.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class RTest {

    @Test
    public void drawableIds() throws Exception {
        checkTable(R.drawable.class, 0x07);
    }

    @Test
    public void stringIds() throws Exception {
        checkTable(R.string.class, 0x0d);
    }

    /** Every id is 0x7f, the type byte, then an entry; in name order the entries strictly rise. */
    private static void checkTable(Class<?> table, int type) throws Exception {
        Field[] fields = table.getDeclaredFields();
        assertTrue(table.getName() + " is empty", fields.length > 0);
        // getDeclaredFields returns fields in no specified order, so they are sorted by name
        // first.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Starting at -1 lets a first entry of 0 pass.
        int previous = -1;
        for (Field field : fields) {
            int id = field.getInt(null);
            // For example, 0x7f070003 splits into package 0x7f, type 0x07 and entry 3.
            assertEquals(field.getName() + " package", 0x7f, id >>> 24);
            assertEquals(field.getName() + " type", type, (id >>> 16) & 0xff);
            int entry = id & 0xffff;
            assertTrue(field.getName() + " entry " + entry + " after " + previous, entry > previous);
            previous = entry;
        }
    }
}
