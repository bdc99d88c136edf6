// Stand-in for kotlin-reflect's ProtoBuf.Visibility under R8's name sl.e1_2, its constants in the
// order R8's switch map over them reads (app.chat2.AppUtils.colorFor maps each to zk.m's visibility).
package sl

enum class e1_2 { INTERNAL, PRIVATE, PROTECTED, PRIVATE_TO_THIS, PUBLIC, LOCAL }
