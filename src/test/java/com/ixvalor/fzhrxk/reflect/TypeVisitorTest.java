/*
 * Checks TypeVisitor's dispatch on the generic type of a field declared as Map<List<String>,
 * List<String>>. The anonymous visitor records each parameterized type and class it is handed, and
 * recurses into type arguments through visit. The test expects every distinct type once, in
 * visiting order.
 */
package com.ixvalor.fzhrxk.reflect;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeVisitorTest {
    Map<List<String>, List<String>> field;

    @Test
    public void aNestedGenericTypeIsVisitedOnce() throws Exception {
        List<Type> seen = new ArrayList<>();
        TypeVisitor visitor = new TypeVisitor() {
            @Override
            public void visitTypeVariable(TypeVariable t) {}

            @Override
            public void visitWildcardType(WildcardType t) {}

            @Override
            public void visitParameterizedType(ParameterizedType t) {
                seen.add(t);
                visit(t.getActualTypeArguments());
            }

            @Override
            public void visitClass(Class t) {
                seen.add(t);
            }
        };
        Type map = TypeVisitorTest.class.getDeclaredField("field").getGenericType();
        Type list = ((ParameterizedType) map).getActualTypeArguments()[0];

        visitor.visit(map);

        // Expected order traced: the Map type, then its first argument List<String>, then String.
        // The second argument is an equal List<String>, and the test requires that it adds
        // nothing.
        assertEquals(List.of(map, list, String.class), seen);
    }
}
