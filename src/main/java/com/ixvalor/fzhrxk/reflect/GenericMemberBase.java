package com.ixvalor.fzhrxk.reflect;

/**
 * {@link GenericMember}の抽象クラスです。
 *
 */
public abstract class GenericMemberBase extends GenericMember.TypedMember {

}
