CREATE TABLE tbl_Messages (
    id INTEGER PRIMARY KEY,
    mid_inreply INTEGER DEFAULT -1,
    UserId INTEGER,
    Content TEXT DEFAULT '',
    Time INTEGER DEFAULT 0,
    Send INTEGER DEFAULT 0,
    isEdited INTEGER DEFAULT 0,
    isMe INTEGER,
    SoketIdTo TEXT DEFAULT '',
    LTimeMod INTEGER DEFAULT 0,
    VT INTEGER DEFAULT 0
);
CREATE TABLE tbl_users (
    id INTEGER PRIMARY KEY,
    AliasName TEXT DEFAULT '',
    LTimeMod INTEGER DEFAULT 0,
    isonline INTEGER DEFAULT 0,
    TimeGetStatusOnline INTEGER DEFAULT 0,
    LPermission INTEGER DEFAULT 0,
    isActive INTEGER DEFAULT 1
);
CREATE TABLE tbl_MsgsReplied (
    id INTEGER PRIMARY KEY,
    UserId INTEGER,
    shortContent TEXT DEFAULT '',
    LTimeMod INTEGER DEFAULT 0
);
