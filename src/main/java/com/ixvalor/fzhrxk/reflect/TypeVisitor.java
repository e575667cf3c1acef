/*
 * Dispatches each Type to the callback for its kind: type variable, wildcard, parameterized type,
 * class or generic array. Each type is recorded in a set before its callback runs, so callbacks
 * that call visit again on self-referencing types do not loop forever. Subclasses implement the
 * four abstract callbacks. Generic array types do nothing unless visitGenericArrayType is
 * overridden.
 */
package com.ixvalor.fzhrxk.reflect;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

/**
 * {@link Type}サブインターフェースに応じた適切なコールバックを用いて、{@link Type}を訪れる。
 *
 */
public abstract class TypeVisitor {

  /**
   * Kept across all visit calls on this instance and not cleared here, so a type is handled at
   * most once per visitor.
   */
  public final Set visited = Sets.newHashSet();

  /** 指定された型を、まだ訪問していないものだけ訪問する。失敗した型は未訪問に戻す。 */
  public final void visit(Type... types) {
    for (Type type : types) {
      // Null entries are skipped. A false return from add means the type was already seen.
      if (type != null && visited.add(type)) {
        try {
          if (type instanceof TypeVariable) {
            visitTypeVariable((TypeVariable) type);
          } else if (type instanceof WildcardType) {
            visitWildcardType((WildcardType) type);
          } else if (type instanceof ParameterizedType) {
            visitParameterizedType((ParameterizedType) type);
          } else if (type instanceof Class) {
            visitClass((Class) type);
          } else {
            if (!(type instanceof GenericArrayType)) {
              throw new AssertionError("Unknown type: " + type);
            }
            visitGenericArrayType((GenericArrayType) type);
          }
        } catch (Throwable e) {
          // Removing the failed type lets a later visit call retry it instead of skipping it as
          // done.
          visited.remove(type);
          throw e;
        }
      }
    }
  }

    public void visitGenericArrayType(GenericArrayType t) {

    }

    public abstract void visitTypeVariable(TypeVariable t);

    public abstract void visitWildcardType(WildcardType t);

    public abstract void visitParameterizedType(ParameterizedType t);

    public abstract void visitClass(Class t);
  }
