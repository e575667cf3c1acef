/*
 * Abstract reflection type combining AccessibleObject, Member and GenericDeclaration. The nested
 * TypedMember adds only one more abstract level.
 */
package com.ixvalor.fzhrxk.reflect;

import java.lang.reflect.GenericDeclaration;

/**
 * {@link java.lang.reflect.GenericDeclaration}を実装する{@link AccessibleMember}のタグ付き抽象クラスです。
 *
 */
public abstract class GenericMember extends AccessibleMember implements GenericDeclaration {

  public abstract static class TypedMember extends GenericMember {

  }
}
