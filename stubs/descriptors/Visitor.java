// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: the declaration/type visitor ObjectHolder implements (its methods as the file overrides them).
package descriptors;

import app.classid.Name;
import declarations.AnnotationArguments;
import declarations.AnnotationDescriptor;
import declarations.ConstructorDescriptor;
import declarations.FieldDescriptor;
import declarations.GetterDescriptor;
import declarations.PropertyDescriptor;
import declarations.ReceiverParameter;
import declarations.SetterDescriptor;
import declarations.TypeAlias;
import declarations.TypeProjection;
import declarations.ValueParameter;
import lambdas.Lambda;
import markers.Marker;
import modifiers.Modifier;
import types.KotlinType;

import java.util.List;

public interface Visitor {
    Object visitValueParameter(ValueParameter valueParameter, Object data);

    Object visitReceiver(ReceiverParameter receiverParameter, Object data);

    Object visitField(FieldDescriptor fieldDescriptor, Object data);

    Object visitAnnotation(AnnotationDescriptor annotationDescriptor, Object data);

    Visitor visitName(Name name);

    Visitor visitGetter();

    Visitor visitSetter();

    Object visitTypeAlias(TypeAlias typeAlias, Object data);

    Object visitGetterRef(GetterDescriptor getterDescriptor, Object data);

    Object visitSetterRef(SetterDescriptor setterDescriptor, Object data);

    Object visitConstructor(ConstructorDescriptor constructorDescriptor, Object data);

    Object visitAnnotationArgs(AnnotationArguments annotationArguments, Object data);

    Object visitMarker(Marker marker, Object data);

    Visitor visitContainer(Container container);

    Object visitProperty(PropertyDescriptor property, Object data);

    Object visitSubstitution(Substitution substitution, Object data);

    Visitor visitType(KotlinType type);

    Object visitProjectionArg(TypeProjection projection, Object data);

    Visitor visitProjection(TypeProjection projection);

    Visitor visitLambda(Lambda lambda);

    Visitor visitList(List list);

    Visitor visitVariance(int variance);

    Visitor visitTypeParameter();

    Visitor visitParameter();

    Visitor visitNothing();

    Visitor visitIndex(int index);

    Visitor visitStar();

    Visitor visitModifier(Modifier modifier);

    Visitor visitDefault();
}
