package com.ixvalor.fzhrxk.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

/**
 * {@link java.lang.reflect.Member}を実装する{@link AccessibleObject}のタグ付き抽象クラスです。
 *
 */
public abstract class AccessibleMember extends AccessibleObject implements Member {
}
