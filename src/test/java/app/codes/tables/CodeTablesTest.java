package app.codes.tables;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.TreeSet;
import org.junit.Test;

public class CodeTablesTest {
    @Test
    public void everyTableGivesEachCodeOnceFromZeroWithoutGaps() throws Exception {
        Object[] tables = {new CodeTableA(), new CodeTableB(), new CodeTableC(), new CodeTableD(), new CodeTableE(), new FullCodeTable()};
        int[] sizes = {46, 46, 46, 46, 57, 57};
        for (int t = 0; t < tables.length; t++) {
            TreeSet<Integer> codes = new TreeSet<>();
            int getters = 0;
            for (Method m : tables[t].getClass().getDeclaredMethods()) {
                if (m.getReturnType() == int.class && m.getParameterCount() == 0 && Modifier.isPublic(m.getModifiers())) {
                    getters++;
                    codes.add((Integer) m.invoke(tables[t]));
                }
            }
            String name = tables[t].getClass().getSimpleName();
            assertEquals(name, sizes[t], getters);
            assertEquals(name + " repeats a code", getters, codes.size());
            assertEquals(name, 0, (int) codes.first());
            assertEquals(name + " has a gap", getters - 1, (int) codes.last());
        }
    }
}
