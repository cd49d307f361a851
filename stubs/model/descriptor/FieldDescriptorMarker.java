// Stand-in: the invented name model.descriptor.FieldDescriptorMarker for the synthetic constructor tag
// com.google.firebase.encoders.FieldDescriptor$1; it has no members.
package model.descriptor;

public final class FieldDescriptorMarker {
   private FieldDescriptorMarker() {
   }
}
