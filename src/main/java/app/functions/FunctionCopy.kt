/*
 * A callable descriptor with no annotations, no name and no source, whose copies keep the preserve
 * flag and which renames its value parameters after names carried by their types. createCopy
 * builds each new instance for the new owner. doSubstitute first runs the base substitution. When
 * some parameter type carries a name that differs from the parameter's own, it builds a second
 * copy with renamed parameters through newCopyBuilder and passes it back through
 * superDoSubstitute.
 */
package app.functions

import annotations.Annotations
import annotations.ConstantsHolder
import app.chat2.DescriptorUtils
import app.classid.Name
import declarations.Container
import declarations.SourceKind
import declarations.Substitution
import descriptors.CallableCopy
import descriptors.CallableDescriptorBase
import descriptors.CopyBuilder
import names.SpecialNames
import types.TypeSubstitution

class FunctionCopy : CallableDescriptorBase {
   constructor(container: Container, original: FunctionCopy?, kind: Int, preserve: Boolean) : super(
      container,
      original,
      ConstantsHolder.EMPTY,
      SpecialNames.NO_NAME_PROVIDED,
      kind,
      SourceKind.NO_SOURCE
   ) {
      // Copies start with synthesized names; a substitution that renames parameters sets this flag
      // again from the names the types carry.
      hasSynthesizedParameterNames = true
      preserveFlag = preserve
      operatorFlag = false
   }

   override fun createCopy(
      kind: Int,
      annotations: Annotations,
      name: Name?,
      newOwner: Container,
      original: Substitution?,
      source: SourceKind?
   ): CallableCopy {
      // Annotations, name and source are dropped, and preserveFlag is passed on so every copy
      // keeps it.
      return FunctionCopy(newOwner, original as FunctionCopy?, kind, preserveFlag)
   }

   override fun isExternal(): Boolean {
      return false
   }

   override fun isInline(): Boolean {
      return false
   }

   override fun isSuspend(): Boolean {
      return false
   }

   // Renames the value parameters after the names carried by their types, when those differ.
   override fun doSubstitute(configuration: CopyBuilder): CallableCopy? {
      // A null from the base substitution is passed straight back.
      val substituted = super.doSubstitute(configuration) as FunctionCopy? ?: return null
      // Fast path: when no parameter type carries a name, the substituted copy is returned
      // unchanged.
      if (substituted.getValueParameters().none { DescriptorUtils.nameOfType(it.getType()) != null }) {
         return substituted
      }

      val parameterNames = substituted.getValueParameters().map { DescriptorUtils.nameOfType(it.getType()) }
      val offset = substituted.getValueParameters().size - parameterNames.size
      if (offset == 0) {
         val pairs = parameterNames.zip(substituted.getValueParameters())
         // When every carried name already matches the parameter's name, there is nothing to
         // rename.
         if (pairs.all { (name, parameter) -> name == parameter.getName() }) {
            return substituted
         }
      }

      val newParameters = substituted.getValueParameters().map { parameter ->
         var name = parameter.getName()
         val index = parameter.index
         val nameIndex = index - offset
         // A null name keeps the parameter's own name; for example, names [a, null] on parameters
         // (p0, p1) give (a, p1).
         if (nameIndex >= 0) {
            val newName = parameterNames[nameIndex]
            if (newName != null) {
               name = newName
            }
         }
         parameter.copy(substituted, name, index)
      }

      // The empty substitution leaves types as they are, so only the parameters, the flag and the
      // original change.
      val copyBuilder = substituted.newCopyBuilder(TypeSubstitution.EMPTY)
      // Stays true if any parameter type carried no name, such as [a, null], and is false only
      // when all of them did.
      copyBuilder.hasSynthesizedParameterNames = parameterNames.any { it == null }
      copyBuilder.valueParameters = newParameters
      copyBuilder.original = substituted.getOriginalDescriptor()
      // This calls the base doSubstitute directly, so the renaming step is not run again on the
      // renamed copy.
      return substituted.superDoSubstitute(copyBuilder)!!
   }

   private fun superDoSubstitute(configuration: CopyBuilder): CallableCopy? {
      return super.doSubstitute(configuration)
   }
}
