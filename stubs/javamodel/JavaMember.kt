// Stand-in for kotlin-reflect's Java model member under the invented name javamodel.JavaMember: the
// java.lang.reflect member it stands for.
package javamodel

class JavaMember(@JvmField val member: java.lang.reflect.Member)
